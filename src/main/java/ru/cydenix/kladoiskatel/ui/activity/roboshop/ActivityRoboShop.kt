/*
 * Shows a product list screen driven by RoboShopViewModel's state flow. onCreate wires the binding
 * and ProductsAdapter, then collects state and switches between a progress layout, an error
 * message and the list. Each emission that reaches the list branch replaces the adapter's items
 * and click handler, and a click opens ActivityRoboPayment with the chosen item. onResume asks the
 * view model to refresh, so the data is requested again on every return to the screen.
 */
package ru.cydenix.kladoiskatel.ui.activity.roboshop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.databinding.ActivityRoboshopBinding
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.extensions.visible
import ru.cydenix.kladoiskatel.ui.activity.robopayment.ActivityRoboPayment

class ActivityRoboShop : AppCompatActivity() {
    private lateinit var binding: ActivityRoboshopBinding
    val viewModel: RoboShopViewModel by viewModels()
    private lateinit var adapter: ProductsAdapter

    companion object {
        /**
         * Launches the screen with an explicit Intent that carries no extras.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, ActivityRoboShop::class.java)
            activity.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoboshopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = ProductsAdapter()

        binding.ivClose.setOnClickListener { finish() }
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        binding.rvItems.adapter = adapter

        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled on destroy,
            // so state updates still reach the views while the screen is stopped.
            this@ActivityRoboShop.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect {
                    // Loading is checked first, so a state with both isLoading and an error shows
                    // only the progress layout.
                    when {
                        it.isLoading -> {
                            binding.lProgress.visible()
                            binding.tvMessage.gone()
                            binding.rvItems.gone()
                        }
                        (it.error != null) -> {
                            binding.lProgress.gone()
                            binding.rvItems.gone()
                            binding.tvMessage.visible()
                            binding.tvMessage.setText(it.error)
                        }
                        else -> {
                            binding.lProgress.gone()
                            binding.tvMessage.gone()
                            binding.rvItems.visible()
                            // toMutableList builds a new list, so the adapter holds its own copy
                            // rather than the state's list.
                            adapter.items = it.products.toMutableList()
                            adapter.onItemClickListener = { item ->
                                Log.d("develop", "ActivityRoboShop: onItemClickListener: item = $item")
                                ActivityRoboPayment.start(this@ActivityRoboShop, item)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after the first onCreate and onStart, so a refresh is requested
        // on the first display too.
        viewModel.refresh()
    }
}
