/*
 * Supplies CreationExtras for a ViewModelStoreOwner: the owner's default extras when it implements
 * HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
@file:JvmName("CreationNavExtrasExtKt")

package org.koin.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun a(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras {
	 return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
