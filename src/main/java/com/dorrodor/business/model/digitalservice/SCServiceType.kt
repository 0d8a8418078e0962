/*
 * Lists the digital service product types and maps each one to its Android drawable, title string
 * and description string resource ids. Each constant carries a string value, but the three FOR_
 * variants leave the word FOR_ out of it, so value and name differ only for those three. The three
 * getters are exhaustive when blocks with no else, so a new constant will not compile until each
 * getter gets a branch for it.
 */
package com.dorrodor.business.model.digitalservice

import com.dorrodor.R

import java.io.Serializable

enum class SCServiceType(val value: String) : Serializable {
    PRIORITY_TECH_SUPPORT("PRIORITY_TECH_SUPPORT"),
    MONITORING("MONITORING"),
    ACCESS_RIGHT("ACCESS_RIGHT"),
    ENTERPRISE("ENTERPRISE"),
    ESIM_RENEWAL("ESIM_RENEWAL"),
    /**
     * The value is PRIORITY_TECH_SUPPORT_ENTERPRISE, not the constant's name, so a lookup by value
     * must use this string.
     */
    PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE("PRIORITY_TECH_SUPPORT_ENTERPRISE"),
    ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE("ACCESS_RIGHT_MONITORING_OR_ENTERPRISE"),
    ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE("ESIM_RENEWAL_MONITORING_OR_ENTERPRISE");

    /**
     * Android drawable id for the type's icon; each FOR_ variant reuses its base type's icon, e.g.
     * ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE gets ic_business_esim.
     */
    val imageForTheProductType: Int
        get() = when (this) {
            SCServiceType.PRIORITY_TECH_SUPPORT -> R.drawable.ic_business_priority_tech_support
            SCServiceType.MONITORING -> R.drawable.ic_business_monitoring
            SCServiceType.ACCESS_RIGHT -> R.drawable.ic_business_access_rights
            SCServiceType.ENTERPRISE -> R.drawable.ic_business_enterprise
            SCServiceType.ESIM_RENEWAL -> R.drawable.ic_business_esim
            SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE -> R.drawable.ic_business_priority_tech_support
            SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> R.drawable.ic_business_access_rights
            SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> R.drawable.ic_business_esim
        }

    /**
     * String resource id for the title; each of the eight constants has its own key, and the key's
     * suffix follows value, not name.
     */
    val titleResId: Int
        get() = when (this) {
            PRIORITY_TECH_SUPPORT -> R.string.common_label_BUSINESS_product_name_PRIORITY_TECH_SUPPORT
            MONITORING -> R.string.common_label_BUSINESS_product_name_MONITORING
            ACCESS_RIGHT -> R.string.common_label_BUSINESS_product_name_ACCESS_RIGHT
            ENTERPRISE -> R.string.common_label_BUSINESS_product_name_ENTERPRISE
            ESIM_RENEWAL -> R.string.common_label_BUSINESS_product_name_ESIM_RENEWAL
            PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE -> R.string.common_label_BUSINESS_product_name_PRIORITY_TECH_SUPPORT_ENTERPRISE
            ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> R.string.common_label_BUSINESS_product_name_ACCESS_RIGHT_MONITORING_OR_ENTERPRISE
            ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> R.string.common_label_BUSINESS_product_name_ESIM_RENEWAL_MONITORING_OR_ENTERPRISE
        }

    /**
     * String resource id for the description, keyed the same way as titleResId.
     */
    val descriptionResId: Int
        get() = when (this) {
            PRIORITY_TECH_SUPPORT -> R.string.common_label_BUSINESS_product_description_PRIORITY_TECH_SUPPORT
            MONITORING -> R.string.common_label_BUSINESS_product_description_MONITORING
            ACCESS_RIGHT -> R.string.common_label_BUSINESS_product_description_ACCESS_RIGHT
            ENTERPRISE -> R.string.common_label_BUSINESS_product_description_ENTERPRISE
            ESIM_RENEWAL -> R.string.common_label_BUSINESS_product_description_ESIM_RENEWAL
            PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE -> R.string.common_label_BUSINESS_product_description_PRIORITY_TECH_SUPPORT_ENTERPRISE
            ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> R.string.common_label_BUSINESS_product_description_ACCESS_RIGHT_MONITORING_OR_ENTERPRISE
            ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> R.string.common_label_BUSINESS_product_description_ESIM_RENEWAL_MONITORING_OR_ENTERPRISE
        }
}
