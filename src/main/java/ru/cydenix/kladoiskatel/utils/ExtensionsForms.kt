package ru.cydenix.kladoiskatel.utils

import android.view.LayoutInflater
import com.android.billingclient.api.Purchase

// appInflater (Extensions.kt) and Purchase.sku (ExtensionsGP.kt) in the forms some callers use.

fun getAppInflater(): LayoutInflater = appInflater

fun Purchase.getSku(): String? = sku

@JvmName("skuOf")
fun getSku(purchase: Purchase): String? = purchase.sku
