/*
 * Row model with a title and a click command; it passes null to its base constructor.
 */
package com.dalvotix.csx.home.viewmodel;

import me.goldze.mvvmhabit.base.e_2;

public class ListItemViewModel extends e_2 {
    public String title;

    public me.goldze.mvvmhabit.binding.a.b_2 clickCommand;

    protected ListItemViewModel() {
        super(null);
    }
}
