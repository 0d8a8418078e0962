package com.daltadex.wme;

/**
 * An application renderer that the native media engine hands decoded media to.
 */
public interface IWmeExternalRender {
}
