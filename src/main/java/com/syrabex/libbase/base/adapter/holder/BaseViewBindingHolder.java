/*
 * Wraps a ViewBinding in a BaseViewHolder that uses the binding's root view as the item view.
 */
package com.syrabex.libbase.base.adapter.holder;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseViewHolder;

public class BaseViewBindingHolder<VB extends ViewBinding> extends BaseViewHolder {

	public VB binding;

	public BaseViewBindingHolder(VB binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
