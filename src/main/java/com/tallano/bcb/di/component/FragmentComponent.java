/*
 * Declares the fragment-level Dagger component, which uses FragmentModule and depends on
 * AppComponent for shared objects. It offers one inject method for each fragment type it fills.
 */
package com.tallano.bcb.di.component;

import com.tallano.bcb.di.module.FragmentModule;
import com.tallano.bcb.di.scope.FragmentScope;
import com.tallano.bcb.ui.find.fragment.FindFragment;
import com.tallano.bcb.ui.searchgoods.fragment.LongDistanceFrangment;
import com.tallano.bcb.ui.searchgoods.fragment.SearchGoodsFragment;
import com.tallano.bcb.ui.searchgoods.fragment.ShortDistanceFragment;
import com.tallano.bcb.ui.user.fragment.MeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * A fragment type missing from these overloads cannot be injected through this component.
     */
    void inject(SearchGoodsFragment fragment);
    void inject(FindFragment findFragment);
    void inject(MeFragment meFragment);
    void inject(ShortDistanceFragment shortDistanceFragment);
    void inject(LongDistanceFrangment longDistanceFrangment);
}
