package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import java.io.Serializable

/*
Oggetto che contiene le informazioni di sola lettura di un punto di accesso relative alla versione del firmware installata
 */
data class AccessPointExtraParameterDTO (
    val boardType: String?, // Tipo di scheda
    val firmwareVersion: String?, // Versione del firmware installato
    val forceColumn: Int?, // valore colonna della forza
    val group: String?, // gruppo di appartenenza
    val positionInGroup: Int?, // Posizione all'interno del gruppo
    val extraParameter: AccessPointExtraParameterDetailDTO? // dettagli del parametro extra
) : Serializable
