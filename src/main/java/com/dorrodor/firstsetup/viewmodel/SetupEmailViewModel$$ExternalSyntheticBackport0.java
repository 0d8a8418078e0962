/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package com.dorrodor.firstsetup.viewmodel;

public final /* synthetic */ class SetupEmailViewModel$$ExternalSyntheticBackport0 {
}
