/*
 * Pairs each call device kind with its lowercase type string.
 */
package com.valrefen.convergence.data.enums.kazoo

enum class CallDeviceTypes(val type: String) {
    SOFTPHONE("softphone"),
    /**
     * SIP is the only entry whose string differs from its lowercased constant name.
     */
    SIP("sip_device"),
    LANDLINE("landline"),
    FAX("fax"),
    ATA("ata"),
    SMARTPHONE("smartphone"),
    CELLPHONE("cellphone")

}
