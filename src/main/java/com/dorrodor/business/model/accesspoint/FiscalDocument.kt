/*
 * Holds the number, date and picture of a fiscal document for either the buy or the sell side of
 * an AccessPointComponent, as a data-binding observable. Each setter recomputes isPictureRequired
 * through refreshPictureValidity and reports it via notifyPictureRequiredChange; number and date
 * also call notifyDataChange. isValid combines the required checks with the current values. The
 * secondary constructor assigns values before isSell, so it refreshes the picture rule once more
 * at the end.
 */
package com.dorrodor.business.model.accesspoint

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.File

class FiscalDocument() : BaseObservable() {
    var number: String? = ""
        @Bindable get
        set(value) {
            field = value
            refreshPictureValidity()
            notifyDataChange(this)
        }
    var date: String? = ""
        @Bindable get
        set(value) {
            field = value
            refreshPictureValidity()
            notifyDataChange(this)
            notifyPropertyChanged(197)
        }
    var pictureUrl: String? = ""
        @Bindable get
        set(value) {
            field = value
            refreshPictureValidity()
            notifyPropertyChanged(628)
        }

    var pictureFile : File? = null
        @Bindable get
        set(value) {
            field = value
            refreshPictureValidity()
            notifyPropertyChanged(627)
        }

    /**
     * Both callbacks default to no-ops, so the constructor's assignments notify nobody; replace
     * them before any later change must be observed.
     */
    var notifyDataChange: (FiscalDocument) -> Unit = { }
    var notifyPictureRequiredChange: (Boolean) -> Unit = { }
    var hasOtherDocument = false
        set(value) {
            field = value
            refreshPictureValidity()
            // notifyChange invalidates every bound property, so the derived isNumberRequired and
            // isDateRequired are re-read too.
            notifyChange()
        }
    var userFaac = false
        @Bindable get
        set(value) {
            field = value
            refreshPictureValidity()
            notifyPropertyChanged(832)
        }
    var isSell = false

    /**
     * Derived state: refreshPictureValidity overwrites this default as soon as any setter runs.
     */
    var isPictureRequired = true
    constructor(item: AccessPointComponent, isSell: Boolean) : this() {
        number = if (isSell) item.sellFiscalDocumentNumber else item.buyFiscalDocumentNumber
        date = if (isSell) item.sellFiscalDocumentDate else item.buyFiscalDocumentDate
        // Only the first stored picture is kept; an empty list gives null.
        pictureUrl =
            (if (isSell) item.sellFiscalDocumentPicture else item.buyFiscalDocumentPicture)
                .firstOrNull()
        // The setters above ran while isSell was still false, so the side is set first and the
        // picture rule is then recomputed with it.
        this.isSell = isSell
        refreshPictureValidity()
    }

    fun isValid(): Boolean {
        if (isNumberRequired() && number.isNullOrEmpty()) return false
        if (isDateRequired() && date.isNullOrEmpty()) return false
        // A picture counts as present if either a local file or a remote URL exists.
        if (isPictureRequired && pictureFile == null && pictureUrl.isNullOrEmpty()) return false
        return true
    }

    @Bindable
    fun isNumberRequired(): Boolean {
        // The number becomes optional only with an empty date plus, for userFaac, another
        // document, or otherwise the sell side; e.g. userFaac false, isSell true, date "" gives
        // false.
        if (userFaac) {
            if (date.isNullOrEmpty() && hasOtherDocument) return false
        } else {
            if (date.isNullOrEmpty() && isSell) return false
        }
        return true
    }

    @Bindable
    fun isDateRequired(): Boolean {
        // The date is optional only when the number is both optional and empty, so a required
        // number always makes the date required.
        if (!isNumberRequired() && number.isNullOrEmpty()) return false
        return true
    }

    fun hasData(): Boolean {
        if (number.isNullOrEmpty() && date.isNullOrEmpty()) return false
        return true
    }

    fun getPictureResourceId(): String? {
        // URLs with "/storage/resource/" yield the segment after "resource", e.g.
        // ".../storage/resource/abc/x" gives "abc"; any other URL yields its last segment without
        // the query, e.g. ".../img.jpg?t=1" gives "img.jpg".
        return if (pictureUrl != null && pictureUrl?.contains("/storage/resource/") == true) {
            val splits = pictureUrl?.split("/") ?: listOf()
            val resourceIndex = splits.indexOf("resource")
            if (resourceIndex > 0) {
                splits.getOrNull(resourceIndex + 1)
            } else {
                null
            }
        } else {
            pictureUrl?.split("/")?.lastOrNull()?.split("?")?.firstOrNull()
        }
    }

    private fun refreshPictureValidity() {
        // The sell side needs a picture only once a number or date is filled; the buy side needs
        // one unless userFaac is set.
        isPictureRequired =
            if (userFaac) {
                if (isSell) hasData()
                else false
            } else {
                if (isSell) hasData()
                else true
            }
        notifyPictureRequiredChange(isPictureRequired)
    }
}
