// Stand-in for the SDK core's decoders, which no registry here serves: they turn the engine's
// property values back into the case classes, failing with an error that names the property.
package besom.internal

import com.google.protobuf.{Struct, Value}
import scala.compiletime.erasedValue
import scala.compiletime.summonInline
import scala.deriving.Mirror
import scala.jdk.CollectionConverters.*

final class DecodingError(message: String) extends Exception(message)

trait Decoder[A]:
  /** Decodes the value of the property at path; None is an absent value. */
  def decode(value: Option[Value], path: String): Output[A]

object Decoder:
  private def fail(path: String, problem: String): Output[Nothing] =
    Output.fail(DecodingError(s"property '$path' $problem"))

  private def child(path: String, name: String): String = if path.isEmpty then name else s"$path.$name"

  /** Reads a present value, unwrapping a secret into a secret Output; an absent or null one goes to absent. */
  private def present[A](
      read: (Value, String) => Output[A],
      absent: String => Output[A] = fail(_, "is missing")
  ): Decoder[A] = new Decoder[A]:
    def decode(value: Option[Value], path: String): Output[A] = value.filterNot(_.hasNullValue) match
      case None    => absent(path)
      case Some(v) => Secret.unwrap(v).fold(read(v, path))(inner => decode(Some(inner), path).withSecret(true))

  private def kind[A](expected: String)(read: PartialFunction[Value, A]): Decoder[A] =
    present((v, path) => read.lift(v).fold(fail(path, s"is not $expected"))(Output(_)))

  given stringDecoder: Decoder[String] = kind("a string") { case v if v.hasStringValue => v.getStringValue }
  given Decoder[Double] = kind("a number") { case v if v.hasNumberValue => v.getNumberValue }
  given Decoder[Boolean] = kind("a boolean") { case v if v.hasBoolValue => v.getBoolValue }
  given Decoder[Int] =
    kind("an integer") { case v if v.hasNumberValue && v.getNumberValue.isValidInt => v.getNumberValue.toInt }

  def optDecoder[A](decoder: Decoder[A]): Decoder[Option[A]] =
    present((v, path) => decoder.decode(Some(v), path).map(Some(_)), _ => Output(None))

  def listDecoder[A](decoder: Decoder[A]): Decoder[List[A]] = present { (v, path) =>
    if !v.hasListValue then fail(path, "is not a list")
    else
      val elements = v.getListValue.getValuesList.asScala.toList.zipWithIndex
      Output.sequence(elements.map((element, i) => decoder.decode(Some(element), s"$path[$i]")))
  }

  given [A](using decoder: Decoder[A]): Decoder[Option[A]] = optDecoder(decoder)
  given [A](using decoder: Decoder[A]): Decoder[List[A]] = listDecoder(decoder)

  def decoderProduct[A](mirror: Mirror.ProductOf[A], pairs: List[(String, Decoder[?])]): Decoder[A] = present { (v, path) =>
    if !v.hasStructValue then fail(path, "is not an object")
    else
      val fields = v.getStructValue.getFieldsMap
      Output
        .sequence(pairs.map((name, decoder) => decoder.decode(Option(fields.get(name)), child(path, name))))
        .map(values => mirror.fromProduct(Tuple.fromArray(values.toArray[Any])))
  }

  inline def derived[A](using m: Mirror.ProductOf[A]): Decoder[A] =
    decoderProduct(
      m,
      Derivation.labels[m.MirroredElemLabels].map(NameUnmangler.unmanglePropertyName)
        .zip(Derivation.summonAll[Decoder, m.MirroredElemTypes])
    )

  /** A resource as a value: an object of its urn, id and state. */
  def customResourceDecoder[R](using resourceDecoder: ResourceDecoder[R]): Decoder[R] = present { (v, path) =>
    if v.hasStructValue then Output(resourceDecoder.decode(v.getStructValue)) else fail(path, "is not a resource")
  }
end Decoder

trait ResourceDecoder[R]:
  /** Every field is its own Output, so a field that fails to decode fails alone. */
  def decode(state: Struct): R

object ResourceDecoder:
  inline def fieldDecoders[T <: Tuple]: List[Decoder[?]] = inline erasedValue[T] match
    case _: EmptyTuple           => Nil
    case _: (Output[h] *: t)     => summonInline[Decoder[h]] :: fieldDecoders[t]

  inline def derived[R](using m: Mirror.ProductOf[R]): ResourceDecoder[R] =
    val fields = Derivation.labels[m.MirroredElemLabels].map(NameUnmangler.unmanglePropertyName)
      .zip(fieldDecoders[m.MirroredElemTypes])
    state =>
      val values = fields.map((name, decoder) => decoder.decode(Option(state.getFieldsMap.get(name)), name))
      m.fromProduct(Tuple.fromArray(values.toArray[Any]))
