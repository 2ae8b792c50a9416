package com.syrabex.apphome.ui.activity;

import dagger.hilt.e_2;

@e_2(i6.a_2.class)
@q6.a_2(
        topLevelClass = HomeActivity.class
)
@s6.e_2
public interface HomeActivityComponent {
    /**
     * Injection target used by injectOnce.
     */
    void inject(HomeActivity homeActivity);
}
