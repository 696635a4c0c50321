/*
 * Checks the school picker that is reached from the store registration form. The province chosen
 * on tv_goods_school decides which schools SchoolSelectDataActivity loads. Typing in
 * et_student_name filters the loaded list, and tapping a row sends the chosen school back to the
 * form.
 */
package com.veldalix.superschool.hwmerchant.ui;

import android.support.v7.widget.RecyclerView;

import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.login.RegisterStoreActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SchoolSelectJobTest extends AppTestBase {

    /** The province picker of the store form lists that province's schools; the filter narrows them; a tap returns the school. */
    @Test
    public void pickSchoolOfProvince() throws Exception {
        RegisterStoreActivity reg = toRegisterForm("13800000021");
        // Choice 1 opens the picker with provinceId "31" and a single school; returnResult here
        // closes the picker without a pick.
        choose(reg, R.id.tv_goods_school, 1);
        SchoolSelectDataActivity school = next(reg);
        assertEquals("31", school.getIntent().getStringExtra("provinceId"));
        RecyclerView rv = school.findViewById(R.id.rv_alq_choice_query);
        waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        returnResult(reg, school);

        choose(reg, R.id.tv_goods_school, 0);
        SchoolSelectDataActivity school2 = next(reg);
        RecyclerView rv2 = school2.findViewById(R.id.rv_alq_choice_query);
        // Choice 0 loads three schools; the filter 理工 leaves one, and clearing it restores all
        // three.
        waitUntil(() -> rv2.getAdapter().getItemCount() == 3);
        type(school2, R.id.et_student_name, "理工");
        assertEquals(1, rv2.getAdapter().getItemCount());
        type(school2, R.id.et_student_name, "");
        assertEquals(3, rv2.getAdapter().getItemCount());
        type(school2, R.id.et_student_name, "理工");
        tapRow(rv2, 0);
        // A tapped row returns result code 102, and after the result is handed back the form shows
        // the school's name.
        assertEquals(102, org.robolectric.Shadows.shadowOf(school2).getResultCode());
        returnResult(reg, school2);
        assertEquals("国通理工学院", text(reg, R.id.tv_goods_school));
    }
}
