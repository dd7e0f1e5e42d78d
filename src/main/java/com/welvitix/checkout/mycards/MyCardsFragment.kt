/*
 * Screen that lists the user's saved cards and forwards each user action to MyCardsPresenter,
 * which answers through the MyCardsView methods. The presenter is built by the generated Dagger
 * component with this fragment as its view. Card rows are drawn by an Epoxy controller that
 * receives the card-to-pending-removal map from the presenter and reports clicks, deletes and
 * restores back to it.
 */
package com.welvitix.checkout.mycards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welvitix.checkout.R
import com.welvitix.checkout.base.CheckoutBaseFragment
import com.welvitix.checkout.databinding.FragmentMyCardsBinding
import com.welvitix.checkout.mycards.epoxy.MyCardsController
import com.welvitix.common.model.bankcard.Card
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.tools.update

class MyCardsFragment: CheckoutBaseFragment<MyCardsPresenter>(), MyCardsView {

    private lateinit var binding: FragmentMyCardsBinding
    private lateinit var controller: MyCardsController

    override fun createPresenter(): MyCardsPresenter {
        return DaggerMyCardsComponent.builder()
                .view(this)
                .useCasesComponent(useCasesComponent)
                .build()
                .getPresenter()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Shown again after being hidden, so the toolbar title is set back.
        if (!hidden) fragmentActionListener.setTitle(getString(R.string.my_cards_title))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyCardsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created before super.onViewCreated, because showCards writes to this lateinit controller
        // and would fail if a presenter callback reached it first.
        controller = MyCardsController(presenter::cardClicked, presenter::deleteCard, presenter::restoreCard)
        binding.myCardsRecyclerView.setController(controller)
        binding.addCardButton.setOnClickListenerWithDebounce { presenter.addNewCard() }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fragmentActionListener.setTitle(getString(R.string.my_cards_title))
        fragmentActionListener.setBackButtonEnabled(true)
    }

    override fun showCards(cards: Map<Card, Boolean>) {
        // Hands the whole map to the controller on each call; entries marked true are cards
        // waiting for removal.
        controller.update { setCards(cards) }
    }

    override fun navigateToAttachedCards() {
        checkoutActivity.navigateToAttachedCards()
    }

    override fun navigateToAddNewCard() {
        checkoutActivity.navigateToAddNewCard()
    }

}
