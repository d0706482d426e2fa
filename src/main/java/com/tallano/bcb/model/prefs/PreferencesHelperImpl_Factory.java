/*
 * Dagger factory for PreferencesHelperImpl: create() always hands back the one static factory, and
 * each get() builds a new helper.
 */
package com.tallano.bcb.model.prefs;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesHelperImpl_Factory implements Factory<PreferencesHelperImpl> {
  private static final PreferencesHelperImpl_Factory INSTANCE = new PreferencesHelperImpl_Factory();

  @Override
  public PreferencesHelperImpl get() {
    // A new helper on every call; all helpers read the same "my_sp" file, so they share stored
    // values.
    return new PreferencesHelperImpl();
  }

  public static PreferencesHelperImpl_Factory create() {
    return INSTANCE;
  }
}
