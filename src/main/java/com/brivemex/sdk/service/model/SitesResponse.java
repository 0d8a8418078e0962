/*
 * Items response whose list holds plain strings, adding no members.
 */
package com.brivemex.sdk.service.model;

@SuppressWarnings("unused")
public class SitesResponse extends ItemsResponse<String> {}
