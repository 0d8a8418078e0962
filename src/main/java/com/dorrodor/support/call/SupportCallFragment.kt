/*
 * Declares an empty fragment that adds nothing to SCGenericFragment.
 */
package com.dorrodor.support.call

import com.dorrodor.common.view.SCGenericFragment

class SupportCallFragment: SCGenericFragment()
