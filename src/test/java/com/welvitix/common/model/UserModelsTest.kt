/*
 * Checks User balances and phone, Gender codes, ABTestingUseCase's testing e-mail check, and
 * CampaignInfo's date string and expiry window. The user helper fills fixed values, and only the
 * phone and the balances vary.
 */
package com.welvitix.common.model

import com.welvitix.common.model.user.Balance
import com.welvitix.common.model.user.Gender
import com.welvitix.common.model.user.User
import com.welvitix.common.usecase.ab.ABTestingUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.TimeZone

/** The user's balances and phone, gender codes, testing e-mails, campaign dates and expiry. */
@RunWith(RobolectricTestRunner::class)
class UserModelsTest {

    /**
     * Each balance holds one real-money bill and one bonus bill with the given amounts.
     */
    private fun balance(id: Int, real: Int, bonus: Int) = Balance(
        id, "Рубли", "₽",
        listOf(Balance.UserBill(Balance.UserBillType.REAL_MONEY, real), Balance.UserBill(Balance.UserBillType.BONUS_MONEY, bonus))
    )

    private fun user(phone: String, balances: List<Balance>) = User(
        "1", "s", "a@b.ru", "Иван", "Петров", "", phone, "1", true,
        emptyList(), emptyList(), balances, emptyList(), Gender.MALE, null
    )

    @Test
    fun userBalancesAndPhone() {
        // Two balances share id 1. rubBalance is expected to be the first of them, 100 and 30, not
        // the later 1 and 1.
        val u = user("", listOf(balance(2, 5, 5), balance(1, 100, 30), balance(1, 1, 1)))
        // An empty phone string counts as no phone.
        assertFalse(u.hasPhone())
        assertTrue(user("9161234567", emptyList()).hasPhone())
        assertEquals(100, u.rubBalance!!.realMoney)
        assertEquals(30, u.rubBalance!!.bonusMoney)
        assertEquals(5, u.getBalanceForId(2)!!.bonusMoney)
        assertNull(u.getBalanceForId(3))
        assertNull(user("", emptyList()).rubBalance)
        // A balance with no bills reports 0 real money.
        assertEquals(0, Balance(1, "", "", emptyList()).realMoney)
    }

    @Test
    fun genderCodesAndTestingEmails() {
        assertEquals(Gender.MALE, Gender.fromString("m"))
        assertEquals(Gender.FEMALE, Gender.fromString("f"))
        // Any unknown code maps to UNKNOWN, which is written back as "u".
        assertEquals(Gender.UNKNOWN, Gender.fromString("x"))
        assertEquals("f", Gender.toString(Gender.FEMALE))
        assertEquals("u", Gender.toString(Gender.UNKNOWN))

        assertTrue(ABTestingUseCase.isUserEmailBelongsToTestingEmails("test1@mail.example"))
        // The e-mail match is case-sensitive, and an empty address never matches.
        assertFalse(ABTestingUseCase.isUserEmailBelongsToTestingEmails("Test1@mail.example"))
        assertFalse(ABTestingUseCase.isUserEmailBelongsToTestingEmails(""))
    }

    @Test
    fun campaignDateAndExpiry() {
        val moscow = Calendar.getInstance(TimeZone.getTimeZone("GMT+03:00")).apply {
            // clear() drops the current milliseconds and other fields, so timeInMillis holds
            // exactly the set time.
            clear()
            set(2024, Calendar.MARCH, 5, 14, 7, 9)
        }
        val campaign = CampaignInfo(moscow.timeInMillis, "spring")
        // The expected string is the local fields in GMT+03:00, from year to second, with no
        // separators.
        assertEquals("20240305140709", campaign.getDate())
        // A zero timestamp gives no date string.
        assertNull(CampaignInfo(0).getDate())

        // The limit is EXPIRED_PERIOD days after the campaign timestamp, counted by Calendar.
        val limit = Calendar.getInstance().apply {
            timeInMillis = campaign.timestamp
            add(Calendar.DAY_OF_YEAR, CampaignInfo.EXPIRED_PERIOD)
        }.timeInMillis
        assertFalse(campaign.isExpired(campaign.timestamp))
        // The limit itself is not expired yet; one millisecond later it is.
        assertFalse(campaign.isExpired(limit))
        assertTrue(campaign.isExpired(limit + 1))
    }
}
