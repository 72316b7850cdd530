/*
 * Starts each listed MVP screen through Robolectric and checks by reflection that every @Inject
 * field holds a value after setup. The check covers the fields declared on the activity and on
 * each superclass below AppCompatActivity. It then checks that the view and the presenter point at
 * each other and that the screen shows its title text. The map pairs each activity class with the
 * title string resource expected on screen.
 */
package com.tortevo.mobile.core.ui;

import android.support.v7.app.AppCompatActivity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.Screens;
import com.tortevo.mobile.change_email.ChangeEmailActivity;
import com.tortevo.mobile.change_password.ChangePasswordActivity;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingDialogActivity;
import com.tortevo.mobile.migration.club_migration.ClubMigrationActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingConfirmationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The screens that the first commit's members injectors fill start through their components with
 * every injected field set, the view shown and bound to the presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class InjectedScreensTest {

    @Test
    public void eachScreenStartsWithItsViewAndPresenterBound() throws Exception {
        // LinkedHashMap keeps the listed order, so screens are started, and any failure is
        // reported, in that order.
        Map<Class<? extends MVPActivityBase<?, ?>>, Integer> titles = new LinkedHashMap<>();
        titles.put(ChangeEmailActivity.class, R.string.change_email_title);
        titles.put(ChangePasswordActivity.class, R.string.change_password_title);
        titles.put(ClubMigrationActivity.class, R.string.club_migration_title);
        titles.put(PartnerLinkingDialogActivity.class, R.string.partner_linking_title);
        titles.put(ShippingActivity.class, R.string.shipping_title);
        titles.put(ShippingConfirmationActivity.class, R.string.shipping_confirmation_title);

        for (Map.Entry<Class<? extends MVPActivityBase<?, ?>>, Integer> screen : titles.entrySet()) {
            MVPActivityBase<?, ?> activity = Robolectric.buildActivity(screen.getKey()).setup().get();
            // Walks up the class chain and stops before AppCompatActivity, so fields of
            // AppCompatActivity and its ancestors are not inspected.
            for (Class<?> type = activity.getClass(); type != AppCompatActivity.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Inject.class)) {
                        // Injected fields may be private; the failure message names the class and
                        // the field that stayed null.
                        field.setAccessible(true);
                        assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(activity));
                    }
                }
            }
            // Binding goes both ways: the presenter holds the shown view, and the view's actions
            // listener is the presenter.
            assertSame(activity.viewMVP, activity.presenter.getView());
            assertSame(activity.presenter, ((BaseComponentView<?>) activity.viewMVP).getActionsListener());
            // The title resource's text must be among the texts Screens.texts collects from the
            // activity.
            assertTrue(Screens.texts(activity).contains(activity.getString(screen.getValue())));
        }
    }
}
