/*
 * Wraps a single query argument as a non-secret Output and derives the encoders that serialize it
 * as call arguments.
 */
package besom.api.signalfx

import besom.internal.{Input, Context, Output, Encoder, ArgsEncoder}

final case class GetDimensionValuesArgs private (
  query: Output[
    String
  ]
)

object GetDimensionValuesArgs:
  /**
   * The constructor is private, so creation always goes through here and the query is always
   * converted with isSecret set to false.
   */
  def apply(query: Input[String])(using Context): GetDimensionValuesArgs =
    new GetDimensionValuesArgs(
      query = query.asOutput(isSecret = false)
    )

  given encoder(using Context): Encoder[GetDimensionValuesArgs] =
    Encoder.derived[GetDimensionValuesArgs]

  given argsEncoder(using Context): ArgsEncoder[GetDimensionValuesArgs] =
    ArgsEncoder.derived[GetDimensionValuesArgs]
