/*
 * Builds the backend's endpoint URLs as strings and makes no network calls itself; callers such as
 * the GetAbout task pass the result to HttpHandler. Each method appends a fixed script name and
 * any query parameters to the base in Local. It also stores the result in a field before returning
 * it, so an instance keeps the last URL it built.
 */
package com.neo.jciindiazone17;

import android.net.Uri;

public class Api {
    /**
     * These hold the last URL built; most methods reuse rollofhonors, so each call replaces the
     * previous value.
     */
    String notification, notificationimage,rollofhonors;

    /**
     * The base comes from the api.base system property, with a fixed fallback; script names are
     * appended directly, so the base must end with a slash.
     */
    String Local=System.getProperty("api.base", "https://backend.example/app/api/");



    public String LomEndpoints() {
        notification =   Local + "get_lom.php";
        return notification;
    }

    /**
     * lom is appended as given, without encoding.
     */
    public String Lommemeberpoints(String lom) {
        notificationimage =   Local + "get_member.php?lom="+lom;
        return notificationimage;
    }


    public String Zgbmembers() {
        rollofhonors = Local + "get_zgb.php";
        return rollofhonors;
    }


    public String Trainermems() {
        rollofhonors = Local + "get_trainers.php";
        return rollofhonors;
    }


    public String eventsnoti() {
        rollofhonors = Local + "get_notifications.php";
        return rollofhonors;
    }

    public String ngbmember() {
        rollofhonors = Local + "get_ngb.php";
        return rollofhonors;
    }

    public String ngbpastmember(String year) {
        rollofhonors = Local + "get_ngb_past.php?year=" + year;
        return rollofhonors;
    }

    public String zgbpastmember(String year) {
        rollofhonors = Local + "get_zgb_past.php?year=" + year;
        return rollofhonors;
    }


    public String singleprofilw(String mid) {
        rollofhonors = Local + "get_member_details.php?m_id=" + mid;
        return rollofhonors;
    }


    public String nhqmember() {
        rollofhonors = Local + "get_nhq.php";
        return rollofhonors;
    }


    public String pastpresistent() {
        rollofhonors = Local + "get_leaders.php";
        return rollofhonors;
    }


    /**
     * Every value passes through Uri.encode, so spaces or ampersands in profile text cannot split
     * the query. Parameter order differs from query order: cate maps to designation, mem1 to topic
     * and mem2 to trainer_designation.
     */
    public String updateprofile(String id, String name, String email, String phone, String bloodgroup, String dob, String weddingDate,
                                String businessname, String businessKeyword, String add, String cate, String city, String mem1, String mem2) {


        rollofhonors = Local + "get_member_update.php?m_id=" + Uri.encode(id) + "&name=" + Uri.encode(name) + "&phone=" + Uri.encode(phone) + "&email_id=" + Uri.encode(email) + "&address=" + Uri.encode(add) + "&dob=" + Uri.encode(dob) + "&wedding_date=" + Uri.encode(weddingDate) +
                "&business_name=" + Uri.encode(businessname) + "&business_keywords=" + Uri.encode(businessKeyword) +
                "&blood_group=" + Uri.encode(bloodgroup) + "&city=" + Uri.encode(city) + "&designation=" + Uri.encode(cate) +
                "&topic=" + Uri.encode(mem1) + "&trainer_designation=" + Uri.encode(mem2);

        return rollofhonors;
    }

    /**
     * month and year are inserted unencoded, so callers pass plain numeric text.
     */
    public String Birthday_event(String month, String year) {
        rollofhonors = Local + "get_birthday.php?month=" + month+"&year="+year;
        return rollofhonors;
    }

    public String Birthday_event_list(String month, String date) {
        rollofhonors = Local + "get_birthday_date.php?month=" + month+"&date="+date;
        return rollofhonors;
    }

    public String blood() {
        rollofhonors = Local + "get_blood_group.php";
        return rollofhonors;
    }


    public String designation() {
        rollofhonors = Local + "get_designation.php";
        return rollofhonors;
    }


    public String city() {
        rollofhonors = Local + "get_city.php";
        return rollofhonors;
    }


    public String About_chapter() {
        rollofhonors = Local + "get_about.php";
        return rollofhonors;
    }



    /**
     * Both values are encoded; for example the group A+ is sent as A%2B, so the plus is not read
     * as a space.
     */
    public String Bloodvicesearch(String bloodgroup, String city) {
        rollofhonors = Local + "get_blood.php?bg="+Uri.encode(bloodgroup)+"&city="+Uri.encode(city);
        return rollofhonors;
    }

    public String ngbpastyear() {
        rollofhonors = Local + "get_roh.php";
        return rollofhonors;
    }



}
