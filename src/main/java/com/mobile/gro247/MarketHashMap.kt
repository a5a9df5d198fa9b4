/*
 * Maps language or market codes to market config asset paths; "vi" and "viup" share one file.
 */
package com.mobile.gro247

class MarketHashMap : HashMap<String, String>() {
    init {
        this["ph"] = "marketconfig/config_ph.json"
        this["vi"] = "marketconfig/config_vi.json"
        this["viup"] = "marketconfig/config_vi.json"
        this["en"] = "marketconfig/config_in.json"
        this["th"] = "marketconfig/config_th.json"
    }
}
