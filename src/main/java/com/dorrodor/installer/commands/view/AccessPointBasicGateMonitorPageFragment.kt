/*
 * Monitor page for gates, inheriting all behaviour from the basic page.
 */
package com.dorrodor.installer.commands.view

class AccessPointBasicGateMonitorPageFragment: AccessPointBasicMonitorPageFragment()
