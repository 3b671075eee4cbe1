// Stand-in for ktor 1.x's io.ktor.client.call.TypeBase, which the library keeps internal. The app's
// *Type classes subclass it to carry a reified type; this public copy has the library's shape.
package io.ktor.client.call

open class TypeBase<T>
