/*
 * Realm-persisted access point component keyed by dbId, with identifying strings, a component type
 * kept as its enum name, status flags and a list of picture strings.
 */
package com.dorrodor.database.model

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class DBAccessPointComponent : RealmObject() {
	@PrimaryKey
	@Required
	lateinit var dbId: String
	/**
	 * Not the primary key, but lateinit: reading it before assignment throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var scId: String
	var brand: String? = null
	var model: String? = null
	var productCode: String? = null
	var serialNumber: String? = null
	var accessId: String? = null
	var typeValue: String? = null
	/**
	 * Has no backing field, so Realm stores only typeValue; the getter throws
	 * IllegalArgumentException if typeValue names no Type constant, and assigning null clears
	 * typeValue.
	 */
	var type: AccessPointComponentDTO.Type?
		get() = if (typeValue == null) null else AccessPointComponentDTO.Type.valueOf(typeValue!!)
		set(value) {
			typeValue = value?.name
		}
	var isActive = true
	var warrantyClosed: Boolean = false
	var pictures: RealmList<String> = RealmList()
	var mandatory: Boolean = false
	var missingPicture: Boolean = false
}
