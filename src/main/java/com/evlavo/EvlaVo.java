/*
 * Mod entry point: onInitialize registers the freeze and keepinventory handlers, then creative
 * enchanted books, then logs.
 */
package com.evlavo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EvlaVo {
    public static final String MOD_ID = "evlavo";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public void onInitialize() {
        AdminTools.register();
        CreativeBooks.register();
        LOGGER.info("Enchanting Level X loaded");
    }
}
