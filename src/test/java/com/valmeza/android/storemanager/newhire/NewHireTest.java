/*
 * Tests the tablet roster's new-hire wizard end to end against a StoreServer whose routes are
 * registered before the roster opens. Each test taps the roster's new-hire button, finds the
 * wizard by its fragment tag and works through its basic, contract and attribute pages in that
 * order. It then checks the JSON of the POST that saves the hire and of the PUT that saves one
 * attribute. The page helper looks a page up among the wizard's child fragments, so each page is
 * fetched only after the pager has moved to it.
 */
package com.valmeza.android.storemanager.newhire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity;
import com.valmeza.android.storemanager.roster.Roster;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StoreServer;

/** A new hire from the tablet roster, each page through to the save. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class NewHireTest {
    /**
     * The hire itself is posted here; the attribute PUT is a separate request that the tests
     * expect only after this save has been answered.
     */
    static final String SAVE = Roster.RWS + "rws/weekplan/mobile/associate/core/newHire/basicDetails.json";
    static final String ATTRIBUTE = Roster.RWS + "rws/weekplan/mobile/associate/employeeAttribute/value.json";

    @Test
    public void newHireBasicContractAndAttributePagesSaved() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("GET", Roster.RWS + "rws/associate/core/newHire/dropdowns/101/{date}.json").reply(200, StoreRows.json("newhire/dropdowns.json"));
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/employeeAttribute/0.json").reply(200, StoreRows.json("roster/attribute-map.json"));
            server.on("POST", SAVE).reply(200, StoreRows.json("newhire/added.json"));
            server.on("PUT", ATTRIBUTE).reply(200, "{\"statusCode\": \"1\", \"message\": \"Attribute saved\"}");
            Fragment roster = Roster.open(server, "TABLET", Roster.context());
            Landing.tap(Landing.onScreen(roster.getView().findViewById(R.id.btn_new_hire)));
            Landing.settle();
            RSMNewHireTabFragment wizard = (RSMNewHireTabFragment) roster.getParentFragmentManager().findFragmentByTag("FRAG_TAG_NEW_HIRE");
            ViewPager pages = wizard.getView().findViewById(R.id.tcViewPager);
            // Three pages: basic details, contract info and attributes, reached in that order.
            assertEquals(3, pages.getAdapter().getCount());

            RSMNewHireFragment basic = page(wizard, RSMNewHireFragment.class);
            // Next with every field empty is refused: the app's message shows and the pager stays
            // on page 0.
            Landing.tap(Landing.onScreen(basic.getView().findViewById(R.id.btn_next)));
            assertEquals(basic.getString(R.string.R_1000000000787), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertEquals(0, pages.getCurrentItem());
            ((EditText) basic.getView().findViewById(R.id.et_last_name)).setText("Diaz");
            ((EditText) basic.getView().findViewById(R.id.et_first_name)).setText("Eve");
            // Tapping the display name fills it from last and first name joined by a space: "Diaz"
            // and "Eve" give "Diaz Eve".
            Landing.tap(Landing.onScreen(basic.getView().findViewById(R.id.et_display_name)));
            assertEquals("Diaz Eve", ((EditText) basic.getView().findViewById(R.id.et_display_name)).getText().toString());
            ((EditText) basic.getView().findViewById(R.id.et_associate_id)).setText("E10");
            // With the names, display name and associate id filled, next now moves to page 1.
            Landing.tap(Landing.onScreen(basic.getView().findViewById(R.id.btn_next)));
            assertEquals(1, pages.getCurrentItem());
            // Lets the pager finish its move before the contract page is looked up.
            Landing.slide(pages);

            RSMNewHireContractInfoFragment contract = page(wizard, RSMNewHireContractInfoFragment.class);
            // The department comes from a chooser; the save later sends the id d1 for the entry
            // picked as Front.
            Landing.tap(Landing.onScreen(contract.getView().findViewById(R.id.tv_department)));
            Landing.pick("Front");
            Landing.tap(Landing.onScreen(contract.getView().findViewById(R.id.rb_hourly)));
            Landing.tap(Landing.onScreen(contract.getView().findViewById(R.id.btn_next)));
            // Settles the move to the attribute page before its index is checked.
            Landing.settle();
            assertEquals(2, pages.getCurrentItem());
            Landing.slide(pages);

            RSMNewHireAttributeFragment attributes = page(wizard, RSMNewHireAttributeFragment.class);
            Landing.tap(Landing.onScreen(attributes.getView().findViewById(R.id.tv_attributeName)));
            Landing.pick("Locker number");
            ((EditText) Landing.onScreen(attributes.getView().findViewById(R.id.tv_attributeValue))).setText("L-20");
            Landing.tap(Landing.onScreen(attributes.getView().findViewById(R.id.btn_save)));
            // Waits up to 5000 ms for the hire's POST and reads the fields the earlier pages set.
            JSONObject hire = new JSONObject(server.await("POST", SAVE, 5000).body());
            assertEquals("Diaz", hire.getString("lastName"));
            assertEquals("Diaz Eve", hire.getString("displayName"));
            assertEquals("E10", hire.getString("employeeId"));
            assertEquals("d1", hire.getString("homeDeptId"));
            // The attribute PUT follows the hire save, so pending work runs before waiting for it.
            Landing.settle();
            JSONObject attribute = new JSONObject(server.await("PUT", ATTRIBUTE, 5000).body());
            // The attribute is saved against person id 10, the same id the associate record is
            // then opened with.
            assertEquals("10", attribute.getString("personId"));
            assertEquals("32", attribute.getString("attributeId"));
            assertEquals("L-20", attribute.getString("attributeValue"));
            // After both saves the roster starts the associate record screen for the new hire.
            Intent record = shadowOf(roster.getActivity()).getNextStartedActivity();
            assertEquals(RSMRosterAssociateActivity.class.getName(), record.getComponent().getClassName());
            assertEquals(10, record.getIntExtra("associatePid", 0));
            Landing.settle();
            // The wizard fragment is gone once the record opens.
            assertTrue(!wizard.isAdded());
        }
    }

    /**
     * Weekly hours made mandatory but hidden must not block the contract page, and a yes/no
     * attribute must send the value picked in its chooser.
     */
    @Test
    public void hiddenWeeklyHoursAreNotDemandedAndAYesNoAttributeSavesThePick() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // weekly hours are mandatory, but the server's flags hide their row
            JSONObject dropdowns = new JSONObject(StoreRows.json("newhire/dropdowns.json"));
            // Adds both weekly-hour fields to the server's mandatory list while the fixture's
            // flags still keep their row hidden.
            dropdowns.getJSONArray("mandatoryFields").put("minWeeklyHrs").put("maxWeeklyHrs");
            server.on("GET", Roster.RWS + "rws/associate/core/newHire/dropdowns/101/{date}.json").reply(200, dropdowns.toString());
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/employeeAttribute/0.json").reply(200, StoreRows.json("roster/attribute-map.json"));
            server.on("POST", SAVE).reply(200, StoreRows.json("newhire/added.json"));
            server.on("PUT", ATTRIBUTE).reply(200, "{\"statusCode\": \"1\", \"message\": \"Attribute saved\"}");
            Fragment roster = Roster.open(server, "TABLET", Roster.context());
            Landing.tap(Landing.onScreen(roster.getView().findViewById(R.id.btn_new_hire)));
            Landing.settle();
            RSMNewHireTabFragment wizard = (RSMNewHireTabFragment) roster.getParentFragmentManager().findFragmentByTag("FRAG_TAG_NEW_HIRE");
            ViewPager pages = wizard.getView().findViewById(R.id.tcViewPager);
            RSMNewHireFragment basic = page(wizard, RSMNewHireFragment.class);
            ((EditText) basic.getView().findViewById(R.id.et_last_name)).setText("Diaz");
            ((EditText) basic.getView().findViewById(R.id.et_first_name)).setText("Eve");
            ((EditText) basic.getView().findViewById(R.id.et_display_name)).setText("Diaz Eve");
            Landing.tap(Landing.onScreen(basic.getView().findViewById(R.id.btn_next)));
            Landing.slide(pages);

            RSMNewHireContractInfoFragment contract = page(wizard, RSMNewHireContractInfoFragment.class);
            Landing.tap(Landing.onScreen(contract.getView().findViewById(R.id.tv_department)));
            Landing.pick("Front");
            Landing.tap(Landing.onScreen(contract.getView().findViewById(R.id.rb_hourly)));
            Landing.tap(Landing.onScreen(contract.getView().findViewById(R.id.btn_next)));
            Landing.settle();
            // Reaching page 2 shows the hidden mandatory hours were not demanded.
            assertEquals(2, pages.getCurrentItem());
            Landing.slide(pages);

            // a yes/no attribute takes its value from the chooser
            RSMNewHireAttributeFragment attributes = page(wizard, RSMNewHireAttributeFragment.class);
            Landing.tap(Landing.onScreen(attributes.getView().findViewById(R.id.tv_attributeName)));
            Landing.pick("Holds store keys");
            // For a yes/no attribute the value field opens a chooser instead of taking typed text.
            Landing.tap(Landing.onScreen(attributes.getView().findViewById(R.id.tv_attributeValue)));
            String yes = attributes.getString(R.string.R_1000000000521);
            Landing.pick(yes);
            // The pick lands in the value field as the chosen text.
            assertEquals(yes, ((EditText) attributes.getView().findViewById(R.id.tv_attributeValue)).getText().toString());
            Landing.tap(Landing.onScreen(attributes.getView().findViewById(R.id.btn_save)));
            server.await("POST", SAVE, 5000);
            Landing.settle();
            JSONObject attribute = new JSONObject(server.await("PUT", ATTRIBUTE, 5000).body());
            // This attribute's id is 31, the locker-number one in the first test is 32.
            assertEquals("31", attribute.getString("attributeId"));
            assertEquals(yes, attribute.getString("attributeValue"));
        }
    }

    /**
     * Returns the first child fragment of the wizard that is of the given type.
     */
    static <T extends Fragment> T page(RSMNewHireTabFragment wizard, Class<T> type) {
        for (Fragment f : wizard.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Reached only when no page matched; asserting null fails with a message naming the page,
        // so the return below is never used.
        assertNotNull("no page " + type.getSimpleName(), null);
        return null;
    }
}
