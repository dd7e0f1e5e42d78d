/*
 * Shows payment types as rows, each with a name and an icon, and passes the tapped row's payment
 * type to the listener given at construction. setData swaps in the whole list and redraws every
 * row. onBindViewHolder fills a row from the item at its position, and getImageRes picks the icon
 * from the type's numeric id. The click handler reads the same stored list, so a click reports the
 * item currently at that row's position.
 */
package com.welvitix.checkout.payment_method.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welvitix.checkout.R;
import com.welvitix.common.model.payment.PaymentType;
import com.welvitix.core.databinding.RowPaymentMethodBinding;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.ViewHolderItem> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setData. setData replaces this
     * list instead of changing its contents.
     */
    private List<PaymentType> mItems;
    private final PaymentTypeClickListener listener;

    public interface PaymentTypeClickListener {
        void onPaymentTypeSelected(PaymentType paymentMethod);
    }

    public PaymentMethodAdapter(PaymentTypeClickListener listener) {
        this.listener = listener;
        mItems = Collections.emptyList();
    }

    /**
     * Stores the given collection itself, not a copy, so it must be a List for the cast to
     * succeed. notifyDataSetChanged redraws every row because no finer change is known.
     */
    public void setData(Collection<PaymentType> items) {
        mItems = (List<PaymentType>) items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPaymentMethodBinding binding = RowPaymentMethodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolderItem(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderItem holder, int position) {
        holder.bind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {

        private final RowPaymentMethodBinding binding;

        public ViewHolderItem(RowPaymentMethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The position is read at click time, not bind time, so a click after the list changes
            // picks the item now at that slot; a click on a row being removed is ignored.
            binding.getRoot().setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onPaymentTypeSelected(mItems.get(position));
                }
            });
        }

        /**
         * An id that getImageRes does not map makes it throw while this row is being bound.
         */
        public void bind(PaymentType item) {
            binding.rowPaymentMethodName.setText(item.getName());
            binding.rowPaymentMethodImage.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(),
                                                                            getImageRes(item)));
        }
    }

    /**
     * Maps ids 1, 2, 3 and 5 to their icons. Any other id, 4 for example, throws
     * IllegalArgumentException.
     */
    private static int getImageRes(PaymentType paymentType) {
        switch (paymentType.getId()) {
            case 1:
                return R.mipmap.pay_card;

            case 2:
                return R.mipmap.pay_sms;

            case 3:
                return R.mipmap.pay_terminal;

            case 5:
                return R.mipmap.pay_salon;

            default:
                throw new IllegalArgumentException();
        }
    }
}
