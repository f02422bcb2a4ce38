package com.valmeza.android.storemanager.newhire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.valmeza.android.HostStart;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.newhire.model.RSMPostAssociateData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The contract page's next button asks the new-hire tabs for position 2: the attribute page, which
 * inflates.
 */
@RunWith(RobolectricTestRunner.class)
public class RSMNewHireTabFragmentTest {

    @Test
    public void contractNextOpensTheAttributePage() {
        HostStart.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RSMNewHireTabFragment tabs = RSMNewHireTabFragment.newInstance(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs, "FRAG_TAG_NEW_HIRE").commitNow();

        tabs.setupTabs();
        tabs.isValidate(true, 2, new RSMPostAssociateData());
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = tabs.getView().findViewById(R.id.tcViewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        RSMNewHireAttributeFragment attributes = (RSMNewHireAttributeFragment) ((RSMNewHireTabFragment.ViewPagerAdapter) pager.getAdapter()).getItem(2);
        assertNotNull(attributes.getView());
    }
}
