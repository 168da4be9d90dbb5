/*
 * Shows an editable list of user coins, where each row has a price field, a condition label and a
 * delete icon. The adapter never changes userCoins itself. Every price edit and click goes to the
 * caller's callbacks, along with the adapter and the row's current position. The caller is
 * therefore responsible for updating the list and notifying the adapter.
 */
package ru.cydenix.kladoiskatel.ui.popup

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.data.models.Condition
import ru.cydenix.kladoiskatel.data.models.UserCoin
import ru.cydenix.kladoiskatel.databinding.ItemUserCoinBinding
import ru.cydenix.kladoiskatel.utils.appInflater

class UserCoinAdapter(
    val userCoins: List<UserCoin>,
    val onClickDelete: (adapter: UserCoinAdapter, position: Int) -> Unit,
    val onChangePrice: (adapter: UserCoinAdapter, position: Int, price: String?) -> Unit,
    val onClickCondition: (adapter: UserCoinAdapter, position: Int, view: View) -> Unit,
) : RecyclerView.Adapter<UserCoinAdapter.UserCoinVH>() {

    private val inflater = appInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UserCoinVH(
        binding = ItemUserCoinBinding
            .inflate(inflater, parent, false)
    )

    override fun onBindViewHolder(holder: UserCoinVH, position: Int) {
        holder.onBind(userCoins[position], position)
    }

    override fun getItemCount() = userCoins.size

    inner class UserCoinVH(val binding: ItemUserCoinBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set in onBind. The click handlers ignore taps until a coin has been bound to this
         * holder.
         */
        var userCoin: UserCoin? = null

        private var priceWatcher: TextWatcher? = null

        init {
            binding.ivDelete.setOnClickListener {
                userCoin?.let {
                    // The position is read at click time rather than captured at bind time, so it
                    // follows item moves. RecyclerView reports NO_POSITION while the row is being
                    // removed.
                    onClickDelete.invoke(this@UserCoinAdapter, absoluteAdapterPosition)
                }
            }
            binding.tvCondition.setOnClickListener {
                userCoin?.let {
                    onClickCondition.invoke(
                        this@UserCoinAdapter,
                        absoluteAdapterPosition,
                        this.binding.tvCondition
                    )
                }
            }
        }

        fun onBind(userCoin: UserCoin, position: Int) {
            this.userCoin = userCoin
            // The previous watcher is removed before setText. Otherwise the programmatic text
            // would fire onChangePrice, and a recycled holder could report it for the wrong
            // position.
            priceWatcher?.let { binding.etPrice.removeTextChangedListener(it) }
            // Strips ".00" from the stored price, so "150.00" is shown as "150".
            binding.etPrice.setText(userCoin.price.replace(".00", ""))
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Fires after every keystroke, with the full current text rather than only the
                    // change.
                    onChangePrice.invoke(this@UserCoinAdapter, absoluteAdapterPosition, s.toString())
                }
            }
            binding.etPrice.addTextChangedListener(watcher)
            priceWatcher = watcher
            // Maps the stored condition code through Condition.byCode to a string resource,
            // resolved with the application context.
            binding.tvCondition.text = App.app.getString(Condition.byCode(userCoin.condition).codeRes)
        }
    }
}
