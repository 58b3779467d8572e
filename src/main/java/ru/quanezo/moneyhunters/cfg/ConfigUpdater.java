/*
 * Step run between loading config.yml and parsing it. update saves the main config through the
 * ConfigManager passed in, so configMain must already be set.
 */
package ru.quanezo.moneyhunters.cfg;

import ru.quanezo.moneyhunters.MoneyHunters;

public class ConfigUpdater {

    private MoneyHunters plugin;
    private ConfigManager cm;

    public ConfigUpdater(MoneyHunters plugin, ConfigManager cm){
        this.plugin = plugin;
        this.cm = cm;
    }
    
    public void update(){
        updateConfig();
    }
    
    private void updateConfig(){      

        cm.configMain.save();

    }

}
