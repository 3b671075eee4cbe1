// Stand-in for kotlinx.serialization.Contextual (a 1.0 name): on the 0.14 runtime the same
// annotation is ContextualSerialization.
package kotlinx.serialization

typealias Contextual = ContextualSerialization
