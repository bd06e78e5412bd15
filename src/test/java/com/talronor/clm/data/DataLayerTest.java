/*
 * Exercises the Repository taken from the running app's component in two cases. The first is an
 * authorize round trip whose outcome depends on the login saved just before it. The second is a
 * save, overwrite and delete sequence on the local store, read back as a list. Each Rx call is
 * made blocking and its first item is taken, so every step has finished before the next starts.
 */
package com.talronor.clm.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.talronor.clm.data.model.DeletionModel;
import com.talronor.clm.data.model.Dictionary;
import com.talronor.clm.data.model.LoginData;
import com.talronor.clm.data.webservice.error.InvalidCredentialsException;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.base.OMVApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The data layer as the app builds it: the SOAP session against the back end through
 * RepositoryService and WebServiceClient, and the local store through LocalRepository.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private static Repository repository() throws Exception {
        return ((OMVApplication) AppDriver.start().getApplication()).getApplicationComponent().repository();
    }

    @Test
    public void sessionFromStoredLoginReadsTheCustomerAndWrongPasswordIsRefused() throws Exception {
        Repository repository = repository();
        repository.saveData(LoginData.builder().login("anna.berger@example.com").password("Anna#2024").build()).toBlocking().first();
        // authorize takes no arguments; it uses the login saved on the line before.
        assertFalse(repository.authorize().toBlocking().first().getAccess_token().isEmpty());
        assertEquals("Berger", repository.getCustomerDetails().toBlocking().first().getLastName());

        // Saving again replaces the stored login, so the next authorize uses the wrong password.
        // The test passes only if that call fails with InvalidCredentialsException.
        repository.saveData(LoginData.builder().login("anna.berger@example.com").password("wrong").build()).toBlocking().first();
        try {
            repository.authorize().toBlocking().first();
            fail("a wrong password logged in");
        } catch (InvalidCredentialsException expected) {
        }
    }

    @Test
    public void localStoreUpsertsByPrimaryKeyAndDeletesById() throws Exception {
        // The same Repository is used here through its local-store interface.
        LocalRepositoryInterface store = repository();
        store.saveData(Arrays.asList(dictionary("a", "one"), dictionary("b", "two"))).toBlocking().first();
        // Id a is saved a second time. The test expects one row whose value is now uno, not two
        // rows.
        store.saveData(Collections.singletonList(dictionary("a", "uno"))).toBlocking().first();
        store.deleteData(Dictionary.class, Collections.singletonList(DeletionModel.builder().id("b").build())).toBlocking().first();

        List<Dictionary> stored = store.getListObservable(Dictionary.class).toBlocking().first();
        assertTrue(stored.stream().noneMatch(d -> "b".equals(d.getId())));
        assertEquals("uno", stored.stream().filter(d -> "a".equals(d.getId())).findFirst().get().getValue());
    }

    private static Dictionary dictionary(String id, String value) {
        return Dictionary.builder().id(id).domain("TEST").value(value).build();
    }
}
