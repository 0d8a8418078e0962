/*
 * Third-party link states, each carrying its lowercase string in value.
 */
package com.dorrodor.business.model.publickey

enum class ThirdPartyStatus(val value: String) {
    PENDING("pending"),
    ACCEPTED("accepted");
}
