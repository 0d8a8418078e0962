/*
 * Persists a user profile in Realm under a required primary key, with optional contact and name
 * fields.
 */
package com.dorrodor.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class DBUser : RealmObject {
    @PrimaryKey
    @Required
    lateinit var scId: String
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var username: String? = null
    var phoneNumber: String? = null

    /**
     * Realm needs this no-argument constructor to create managed instances; the full constructor
     * chains to it before assigning every field.
     */
    constructor() : super()
    constructor(
        scId: String,
        email: String?,
        firstName: String?,
        lastName: String?,
        username: String?,
        phoneNumber: String?
    ) : this() {
        this.scId = scId
        this.email = email
        this.firstName = firstName
        this.lastName = lastName
        this.username = username
        this.phoneNumber = phoneNumber
    }
}
