/*
 * Supplies one page per coupon of a purchase, using a ticket fragment for ticket purchases and a
 * regular coupon fragment otherwise. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible
 * page is resumed and the others stay at most started.
 */
package com.welvitix.ui.coupondetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.welvitix.common.model.userorders.Coupon
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.ui.coupondetails.content.CouponFragment
import com.welvitix.ui.coupondetails.content.ticket.TicketFragment

class CouponDetailsViewPagerAdapter(fragmentManager: FragmentManager, private val coupons: List<Coupon>,
                                    private val myPurchase: MyPurchase) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Position runs from 0 to coupons.size minus one; every page of one adapter uses the same
     * fragment type, since the choice depends only on the purchase.
     */
    override fun getItem(position: Int): Fragment {
        if (myPurchase.isTicket) {
            return TicketFragment.newInstance(coupons[position], myPurchase)
        }
        return CouponFragment.newInstance(coupons[position], myPurchase)

    }

    override fun getCount(): Int {
        return coupons.size
    }
}
