/*
 * Converts model objects to and from JSON strings in SharedPreferences with a Jackson
 * ObjectMapper, serving as a Preference.Adapter. The constructor chosen keeps exactly one of a
 * Class or a TypeReference, and createModel reads with whichever is present; the TypeReference
 * form serves generic types such as lists. Failures are logged instead of thrown. A failed read
 * yields null, and a failed write leaves the editor without an entry for that key.
 */
package com.tortevo.mobile.core.preference;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;

import java.io.IOException;

import timber.log.Timber;

public class ObjectMapperAdapter<Model> implements Preference.Adapter<Model> {
    @NonNull
    private final ObjectMapper mapper;
    @Nullable
    private final Class<Model> modelClass;

    @Nullable
    private final TypeReference<Model> typeReference;

    public ObjectMapperAdapter(@NonNull ObjectMapper mapper, @NonNull Class<Model> modelClass) {
        this.mapper = Preconditions.checkNotNull(mapper);
        this.modelClass = Preconditions.checkNotNull(modelClass);

        typeReference = null;
    }

    public ObjectMapperAdapter(@NonNull ObjectMapper mapper, @NonNull TypeReference<Model> typeReference) {
        this.mapper = Preconditions.checkNotNull(mapper);
        this.modelClass = null;

        this.typeReference = Preconditions.checkNotNull(typeReference);
    }

    @Override
    @Nullable
    public Model get(@NonNull String key, @NonNull SharedPreferences preferences) {
        // The empty-string fallback only comes into play when this is called outside Preference,
        // since Preference.get checks contains() first.
        String serializedValue = preferences.getString(key, "");
        try {
            return createModel(serializedValue);
        } catch (IOException e) {
            Timber.e(e, "Model not deserialized");
            return null;
        }
    }

    @Override
    public void set(@NonNull String key, @Nullable Model model, @NonNull SharedPreferences.Editor editor) {
        try {
            // Preference.set calls this only with non-null models, because a null there removes
            // the key instead.
            String serializedValue = mapper.writeValueAsString(model);
            editor.putString(key, serializedValue);
        } catch (JsonProcessingException e) {
            Timber.e(e, "Model not serialized");
        }
    }

    /**
     * The class constructor leaves typeReference null and the type-reference constructor leaves
     * modelClass null, so exactly one branch matches. The final throw is reached only if neither
     * field is set.
     */
    private Model createModel(@NonNull String serializedValue) throws IOException {
        if (modelClass != null) {
            return mapper.readValue(serializedValue, modelClass);
        }

        if (typeReference != null) {
            return mapper.readValue(serializedValue, typeReference);
        }

        throw new IOException("Both modelClass and typeReference are nulls. Constuctor signatures should usually never let this happen");
    }
}
