package com.dorrodor.business.model.accesspoint

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toCategoryType
import com.dorrodor.business.mappers.toTypologyType

import java.util.Locale

// typeIcon is expected as "<category>_<typology>"
private fun getCategoryAndTypologyIconResId(typeIcon: String): Int {
    // Parts beyond the first two are ignored; a missing part becomes an empty string and falls to
    // the else branch.
    val split = typeIcon.split("_")
    val category = split.getOrNull(0) ?: ""
    val typology = split.getOrNull(1) ?: ""
    return when (category) {
        "INDUSTRIALDOOR", "NEUTRAL" -> when (typology.toUpperCase(Locale.ROOT)) {
            "SLIDING" -> R.drawable.ic_industrialdoor_sliding
            "FOLDING" -> R.drawable.ic_industrialdoor_folding
            "SWING" -> R.drawable.ic_industrialdoor_swing
            else -> R.drawable.ic_multiuse
        }
        else -> {
            val apCategory = AccessPointDTO.Category.values()
                .firstOrNull { it.name == category }?.toCategoryType()

            // Only the lowercase names "hinged" and "rotary" are remapped; any other typology must
            // match a DTO enum name exactly, with case.
            val apTypology = when (typology) {
                "hinged" -> AccessPoint.Typology.SWING
                "rotary" -> AccessPoint.Typology.BALANCED
                else -> AccessPointDTO.Typology.values()
                    .firstOrNull { it.name == typology }
                    ?.toTypologyType()
            }

            AccessPoint.getIconResId(apCategory, apTypology)
        }
    }
}

fun AccessPointDTO?.getIconResId(): Int {
    // A non-null typeIcon always wins over category and typology. A null receiver resolves with
    // both as null.
    return this?.typeIcon?.let {
        getCategoryAndTypologyIconResId(it)
    } ?: AccessPoint.getIconResId(this?.category?.toCategoryType(), this?.typology?.toTypologyType())
}

fun AccessPoint?.getIconResId(): Int {
    return this?.typeIcon?.let {
        getCategoryAndTypologyIconResId(it)
    } ?: AccessPoint.getIconResId(this?.category, this?.typology)
}
