/*
 * Checks that Api appends each value to its Local base percent-encoded: '@' as %40, '&' as %26,
 * '+' as %2B, '#' as %23 and space as %20 rather than '+'.
 */
package com.neo.jciindiazone17;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiTest {
    @Test
    public void updateprofileSendsEveryValue() {
        Api api = new Api();
        String url = api.updateprofile("1", "Asha", "a@b.c", "98765", "O+", "1990-01-02", "2015-03-04",
                "Tea & Co", "tea", "Main Road #4", "Member", "Pune", "Leadership", "Trainer");
        // The expected query order differs from the argument order; for instance, phone comes
        // before email_id and address comes after it.
        assertEquals(api.Local + "get_member_update.php?m_id=1&name=Asha&phone=98765&email_id=a%40b.c"
                + "&address=Main%20Road%20%234&dob=1990-01-02&wedding_date=2015-03-04&business_name=Tea%20%26%20Co"
                + "&business_keywords=tea&blood_group=O%2B&city=Pune&designation=Member&topic=Leadership"
                + "&trainer_designation=Trainer", url);
    }

    @Test
    public void bloodSearchKeepsPlusAndSpace() {
        Api api = new Api();
        assertEquals(api.Local + "get_blood.php?bg=B%2B&city=New%20Delhi", api.Bloodvicesearch("B+", "New Delhi"));
    }
}
