package com.bririno.licensesview.adapter;

/**
 * Marks the host that moves between the screens of the licences view.
 */
public interface Navigator {
}
