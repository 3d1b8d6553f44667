/*
 * Action menu listener whose onActionItemClick has an empty body, so a menu item click routed here
 * changes no fragment state.
 */
package com.evnoto.leadership.fragment;

import com.evnoto.leadership.menu.ActionMenu;
import com.evnoto.leadership.menu.OnStateChangeListener;

class EmptyMenuListener implements OnStateChangeListener {
	final FroitFragment fragment;

	EmptyMenuListener(FroitFragment fragment) {
		this.fragment = fragment;
	}

	// State changes are ignored.
	@Override
	public void onActionItemClick(ActionMenu actionmenu, int i, int j) {
	}
}
