/*
 * Converts a List<String> entity field to a JSON array string for one TEXT column and back, using
 * one shared Gson instance; null maps to null in both directions.
 */
package com.valrefen.convergencemeetings.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list of strings in one TEXT column, as a JSON array.
 */
public class GreenConverter implements PropertyConverter<List<String>, String> {

    private static final Gson GSON = new Gson();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken carries the generic element type, so the text ["a","b"] comes back as a
        // two-item List of strings.
        return GSON.fromJson(databaseValue, new TypeToken<List<String>>() {}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return entityProperty == null ? null : GSON.toJson(entityProperty);
    }
}
