/*
 * Models a decoded dimension-values result holding an id, a query string and a list of values, and
 * adds extension accessors that pull each field out of a wrapped result.
 */
package besom.api.signalfx

import besom.internal.{Context, Output, Decoder}

final case class GetDimensionValuesResult private (
  id: String,

  query: String,

  values: List[String]
)

object GetDimensionValuesResult:

  given decoder(using Context): Decoder[GetDimensionValuesResult] =
    Decoder.derived[GetDimensionValuesResult]

  /**
   * Each accessor is a plain map over the Output, so the field stays wrapped rather than being
   * extracted.
   */
  given outputOps: {} with
    extension (output: Output[GetDimensionValuesResult])

      def id: Output[String] = output.map(_.id)

      def query: Output[String] = output.map(_.query)

      def values: Output[List[String]] = output.map(_.values)

  /**
   * These are the same accessors for an optional result, where a None result gives None for every
   * field.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[GetDimensionValuesResult]])

      def id: Output[Option[String]] = output.map(_.map(_.id))

      def query: Output[Option[String]] = output.map(_.map(_.query))

      def values: Output[Option[List[String]]] = output.map(_.map(_.values))

end GetDimensionValuesResult
