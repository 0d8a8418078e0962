/*
 * Gives business service screens a shared abstract base on the left-menu activity.
 */
package com.dorrodor.digitalservices.view.common

import com.dorrodor.menu.view.SCMenuLeftActivity

abstract class BusinessServiceCommonActivity : SCMenuLeftActivity()
