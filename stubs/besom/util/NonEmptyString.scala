// Stand-in for the SDK core's NonEmptyString, which no registry here serves: a String known not to
// be empty. A string literal converts to it; "" is refused when compiling.
package besom.util

import scala.language.implicitConversions

opaque type NonEmptyString <: String = String

object NonEmptyString:
  implicit inline def fromLiteral(inline text: String): NonEmptyString =
    inline if text == "" then scala.compiletime.error("A NonEmptyString cannot be empty") else text
