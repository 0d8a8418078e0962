/*
 * Splash screen activity that takes all its behavior from SplashScreenActivityLayout.
 */
package com.dorrodor.splashscreen.view

class SplashScreenActivity : SplashScreenActivityLayout()
