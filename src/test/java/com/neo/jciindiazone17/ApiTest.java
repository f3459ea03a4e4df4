package com.neo.jciindiazone17;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiTest {
    @Test
    public void updateprofileSendsEveryValue() {
        Api api = new Api();
        String url = api.updateprofile("1", "Asha", "a@b.c", "98765", "O+", "1990-01-02", "2015-03-04",
                "Shop", "tea", "Main Road", "Member", "Pune", "Leadership", "Trainer");
        assertEquals(api.Local + "get_member_update.php?m_id=1&name=Asha&phone=98765&email_id=a@b.c"
                + "&address=Main Road&dob=1990-01-02&wedding_date=2015-03-04&business_name=Shop&business_keywords=tea"
                + "&blood_group=O+&city=Pune&designation=Member&topic=Leadership&trainer_designation=Trainer", url);
    }
}
