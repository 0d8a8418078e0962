/*
 * The warranty list unchanged, given its own open type for subclassing.
 */
package com.dorrodor.installer.configurationsarchive.view

import com.dorrodor.warranty.view.warranty_list.WarrantyListFragment

open class InnerWarrantyListFragment : WarrantyListFragment()
