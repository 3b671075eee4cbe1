/*
 * Models a serializable record whose fields all default to null, so input missing any key still
 * decodes.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Snake_case property names serve directly as the serialized keys.
 */
@Serializable
data class FeatureFlow (
	val contact_list : ContactList? = null,
	val flow : Flow? = null,
	val id : String? = null,
	val name : String? = null,
	val numbers : List<String>? = null,
	val owner_id : String? = null,
	val patterns : List<String>? = null,
	val type : String? = null,
	val ui_metadata : UiMetadata? = null
)
