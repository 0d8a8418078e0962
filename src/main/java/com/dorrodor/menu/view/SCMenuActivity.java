/*
 * Declares an activity that adds no members or overrides to SCActivity.
 */
package com.dorrodor.menu.view;

import com.dorrodor.common.view.SCActivity;

public class SCMenuActivity extends SCActivity {
}
