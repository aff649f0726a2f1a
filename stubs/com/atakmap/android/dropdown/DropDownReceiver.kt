// Stand-in for the host app's type that drop-down panes extend.
package com.atakmap.android.dropdown

abstract class DropDownReceiver
