package com.caltanor.core.products.activities;

/**
 * Out of the build (named in build-tools/not-built.txt). The body of the library's
 * ActionBarDrawerToggle.syncState() as the shrinker inlined it into ProductsActivity.onCreate: it
 * reads the toggle's private fields (drawer, slider, content-description ids, delegate), which no
 * served library makes public. ProductsActivity calls drawerToggle.syncState() in its place.
 */
final class ProductsActivityLibraryPart {
    void syncState() {
                                                // Syncs the drawer indicator with the current drawer state
                                                DrawerLayout toggleDrawer = drawerToggle.b;
                                                View startDrawer = toggleDrawer.f(8388611);
                                                // 1.0 when the start drawer is open, 0.0 otherwise.
                                                drawerToggle.d(startDrawer != null && DrawerLayout.o(startDrawer) ? 1.0F : 0.0F);
                                                View currentStartDrawer = toggleDrawer.f(8388611);
                                                int contentDescription = currentStartDrawer != null && DrawerLayout.o(currentStartDrawer)
                                                        ? drawerToggle.e : drawerToggle.d;
                                                // f makes the missing-navigation-icon warning log
                                                // only once per toggle.
                                                boolean warned = drawerToggle.f;
                                                j.c_2.a_2 toggleDelegate = drawerToggle.a;
                                                if (!warned && !toggleDelegate.a()) {
                                                    Log.w("ActionBarDrawerToggle",
                                                            "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                                    drawerToggle.f = true;
                                                }
                                                toggleDelegate.c(drawerToggle.c, contentDescription);
    }
}
