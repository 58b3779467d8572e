/*
 * Values come from one config entry. MyUtils.isRewarded compares chance, as a percentage, against
 * a roll from 0 to 100. MoneyItemTest shows that equal bounds of -3 take money instead of dropping
 * it.
 */
package ru.quanezo.moneyhunters.manager.objects;

/** Reward settings of one mob, mythic mob, block or fish. */
public class MoneyObject {

	private String type;
	private boolean enabled;
	private double chance;
	private double minMoney;
	private double maxMoney;

	public MoneyObject(String type, boolean enabled, double chance, double minMoney, double maxMoney) {
		this.type = type;
		this.enabled = enabled;
		this.chance = chance;
		this.minMoney = minMoney;
		this.maxMoney = maxMoney;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public double getChance() {
		return chance;
	}

	public double getMinMoney() {
		return minMoney;
	}

	public double getMaxMoney() {
		return maxMoney;
	}
}
