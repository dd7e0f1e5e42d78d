/*
 * Lists promo codes as rows that show each code and its title, and passes the index of a tapped
 * row to a listener. setPromoCodes copies the given codes into the adapter's own list and redraws
 * all rows. Binding and clicks both use positions in that list, so the listener's index refers to
 * the list last set here.
 */
package com.welvitix.checkout.promo_codes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvitix.common.model.promocode.PromoCode;
import com.welvitix.core.databinding.RowPromoCodeBinding;

import java.util.ArrayList;
import java.util.List;

class PromoCodesAdapter extends RecyclerView.Adapter<PromoCodesAdapter.PromoCodeViewHolder>{

    /**
     * The adapter owns this list and refills it in place, so later changes to the caller's list do
     * not reach the rows.
     */
    private final List<PromoCode> promoCodes = new ArrayList<>();
    private PromoCodeClickListener listener;

    public interface PromoCodeClickListener {
        void onPromoCodeClicked(int position);
    }

    public PromoCodesAdapter(PromoCodeClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is cleared before the new codes are added, so it is replaced rather than extended.
     * Setting the same three codes twice still shows three rows, not six.
     */
    public void setPromoCodes(List<PromoCode> codes) {
        promoCodes.clear();
        promoCodes.addAll(codes);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PromoCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPromoCodeBinding binding = RowPromoCodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PromoCodeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PromoCodeViewHolder holder, int position) {
        holder.update(position);
    }

    @Override
    public int getItemCount() {
        return promoCodes.size();
    }

    public class PromoCodeViewHolder extends RecyclerView.ViewHolder {

        private final RowPromoCodeBinding binding;

        public PromoCodeViewHolder(RowPromoCodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The position is read at click time; it can be RecyclerView.NO_POSITION if the row is
            // being removed, and such clicks are ignored.
            binding.getRoot().setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onPromoCodeClicked(position);
                }
            });
        }

        /**
         * Reads from the adapter's list at bind time instead of keeping the PromoCode, so a rebind
         * after setPromoCodes shows the new entry at that position.
         */
        public void update(int position) {
            PromoCode promoCode = promoCodes.get(position);
            binding.promoCodeTextView.setText(promoCode.getCode());
            binding.promoCodeDescriptionTextView.setText(promoCode.getTitle());
        }
    }
}
