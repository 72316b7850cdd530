/*
 * Backs an expandable list of contacts, with parents as people and children as their individual
 * emails or phone numbers, and records which children the user has picked in a map keyed by parent
 * contact. Child taps arrive through onContactSelected, which toggles the child in that map and
 * reports the new state to the presenter. The two getters turn the map into ReferredFriendAdvanced
 * records for sending. A feature read once at construction decides whether every entry of a picked
 * contact is sent and whether child rows show a gray checkmark.
 */
package com.tortevo.mobile.advanced_referrals.ui.adapter;

import android.support.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.model.ContactChild;
import com.tortevo.mobile.advanced_referrals.model.ContactChildViewModel;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.ReferredFriendAdvanced;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.UserContact;
import com.tortevo.mobile.advanced_referrals.ui.views.ContactsChildItemView;
import com.tortevo.mobile.advanced_referrals.ui.views.ContactsParentItemView;
import com.tortevo.mobile.core.model.features.ReferAFriendAdvancedFeature;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableChildView2;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ExpandableRecyclerAdapter2;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ParentListItem;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ParentWrapper;
import com.tortevo.mobile.inject.scopes.FragmentScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@FragmentScope
public class ContactsRecyclerAdapter extends ExpandableRecyclerAdapter2<Contact, ContactsListPresenter, ContactsParentItemView, ContactsChildItemView, ContactsListPresenter, ContactsListPresenter> implements IContactStateManager {

    /**
     * Holds each parent's selected children; a key is added with a one-element list and is removed
     * when onContactSelected empties its list, and clearSelections drops every key.
     */
    private HashMap<Contact, List<ContactChild>> referredFriends = new HashMap<>();
    private final ReferAFriendAdvancedFeature referFriendFeature;

    public ContactsRecyclerAdapter(@NonNull ContactsListPresenter listener, @NonNull IFeaturesRepository featuresRepository) {
        // The same presenter fills all three listener roles the base adapter accepts.
        super(listener, listener, listener);
        // Looked up once by id, so later flag reads use this instance; the cast requires the
        // repository to return this feature type for that id.
        referFriendFeature = (ReferAFriendAdvancedFeature)featuresRepository.findFeatureById("referAFriendAdvanced");
    }

    @Override
    public boolean areAnyContactChildrenAdded(Contact contact) {
        return referredFriends.containsKey(contact);
    }

    @Override
    public boolean isEmailOrPhoneAlreadyAdded(@NonNull ContactChild contactChild) {
        // Scans every parent's list and relies on ContactChild equality, so a child counts as
        // added no matter which parent it was filed under.
        return Stream.of(referredFriends.values()).anyMatch(value -> value.contains(contactChild));
    }

    @Override
    public void onContactSelected(ContactChild data) {
        ParentListItem parent = getChildParentItem(data);
        if (parent != null) {
            // True means the tap selects the child; false means it was already selected somewhere,
            // so the tap deselects it.
            boolean isAdded = !isEmailOrPhoneAlreadyAdded(data);
            if (!isAdded) {
                List<ContactChild> friendContacts = referredFriends.get(parent);
                if (friendContacts != null) {
                    friendContacts.remove(data);
                    // Removing the key once its list empties keeps areAnyContactChildrenAdded true
                    // only while the parent has at least one selected child.
                    if (friendContacts.isEmpty()) {
                        referredFriends.remove(parent);
                        // A child whose first and last names are both "Not Provided" is a manually
                        // entered contact, so the presenter also drops it once its parent has no
                        // selections left.
                        if ("Not Provided".equals(data.firstName()) && "Not Provided".equals(data.lastName())) {
                            listener.removeManualContact(data.emailOrPhone().value());
                        }
                    }
                }
            } else {
                putContactToTheMap(data);
            }

            // Tells the presenter whether any selection remains, which value was toggled and in
            // which direction.
            listener.onContactsSelectionChanged(!referredFriends.isEmpty(), data.emailOrPhone().value(), isAdded);
        }
    }

    @Override
    public List<ReferredFriendAdvanced> getSelectedContacts() {
        return Stream.of(referredFriends.values())
                .filter(selectedContacts -> !selectedContacts.isEmpty())
                .map(selectedContacts -> {
                    List<UserContact> emails = Stream.of(selectedContacts).map(ContactChild::emailOrPhone).filter(e -> e.value().contains("@")).collect(Collectors.toList());
                    List<UserContact> phoneNumbers = Stream.of(selectedContacts).map(ContactChild::emailOrPhone).filter(e -> !e.value().contains("@")).collect(Collectors.toList());
                    ContactChild oneOfContacts = selectedContacts.get(0);
                    return ReferredFriendAdvanced.builder()
                            .firstName(oneOfContacts.firstName())
                            .lastName(oneOfContacts.lastName())
                            .emails(emails)
                            .phoneNumbers(phoneNumbers)
                            .build();
                })
                .collect(Collectors.toList());
    }

    @Override
    public List<ReferredFriendAdvanced> getAllDataFromSelectedContacts() {
        // With the flag off, only the picked entries are sent.
        if (!referFriendFeature.shouldSendAllContacts()) {
            return getSelectedContacts();
        }

        // selected emails and phone numbers are sorted before the rest
        return Stream.of(referredFriends.keySet())
                .map(contact -> {
                    // The sort key is false for selected entries, and false orders before true, so
                    // with emails x and y where only y is selected the result is y then x.
                    List<UserContact> emails = Stream.of(contact.getEmails())
                            .sortBy(e -> !isEmailOrPhoneAlreadyAdded(ContactChild.create(contact.getFirstName(), contact.getLastName(), e)))
                            .collect(Collectors.toList());
                    List<UserContact> phoneNumbers = Stream.of(contact.getPhoneNumbers())
                            .sortBy(e -> !isEmailOrPhoneAlreadyAdded(ContactChild.create(contact.getFirstName(), contact.getLastName(), e)))
                            .collect(Collectors.toList());
                    return ReferredFriendAdvanced.builder()
                            .firstName(contact.getFirstName())
                            .lastName(contact.getLastName())
                            .emails(emails)
                            .phoneNumbers(phoneNumbers)
                            .build();
                })
                .collect(Collectors.toList());
    }

    @Override
    protected ContactsParentItemView createParentView() {
        return new ContactsParentItemView(this);
    }

    @Override
    protected ContactsChildItemView createChildView() {
        return new ContactsChildItemView(this);
    }

    @Override
    public void clearSelections() {
        referredFriends.clear();
        // Rebinds every row so checkmarks reflect the cleared state.
        notifyDataSetChanged();
    }

    @Override
    public void addManualContact(ContactChild data) {
        putContactToTheMap(data);
    }

    private void putContactToTheMap(ContactChild data) {
        ParentListItem parent = getChildParentItem(data);
        if (parent == null) {
            // A child with no parent, such as a manual contact, is filed under the first item in
            // itemList, so this needs that list non-empty with a ParentWrapper first.
            parent = ((ParentWrapper) itemList.get(0)).getParentListItem();
        }
        if (referredFriends.containsKey(parent)) {
            referredFriends.get(parent).add(data);
        } else {
            // Wrapped in ArrayList because singletonList cannot be changed, and later add and
            // remove calls on this list would throw.
            referredFriends.put((Contact) parent, new ArrayList<>(Collections.singletonList(data)));
        }
    }

    @Override
    protected void bindChildView(BaseDataView2 view, Object data, int position) {
        ParentListItem parent = getChildParentItem(data);
        if (parent == null) {
            // Uses the same first-item fallback as putContactToTheMap so manual contacts look up
            // the parent they were stored under.
            parent = ((ParentWrapper) itemList.get(0)).getParentListItem();
        }

        BaseDataExpandableChildView2<ContactChildViewModel, ContactsListPresenter> childView = (BaseDataExpandableChildView2) view;
        ContactChild contactChild = (ContactChild)data;
        childView.setActionsListener(childListener);
        // The gray checkmark appears only when all contacts are sent and this parent has any
        // selection, marking entries that will go out without being picked.
        childView.displayData(ContactChildViewModel.builder()
                .contact(contactChild)
                .isEmailOrPhoneAlreadyAdded(isEmailOrPhoneAlreadyAdded(contactChild))
                .emailOrPhone(contactChild.emailOrPhone().value())
                .shouldShowGrayCheckmark(referFriendFeature.shouldSendAllContacts() && referredFriends.containsKey(parent))
                .build());
    }
}
